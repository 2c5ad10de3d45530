#!/usr/bin/env python3
"""Builds the areas database the app ships (src/main/res/raw/location.db3, read by
com.elrazo.widget.DBManager): table area, one row per county, from the areas of the backend
stand-in's data file so the codes agree. Run from the repo root: python3 scripts/areas-db.py"""
import json, os, sqlite3

OUT = 'src/main/res/raw/location.db3'
areas = json.load(open('stubs/server/data.json', encoding='utf-8'))['areas']
rows = [(p['provinceNo'], p['provinceName'], c['cityNo'], c['cityName'], a['areaNo'], a['areaName'])
        for p in areas for c in p['cities'] for a in c['counties']]
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute('create table area (PROVID text, PROVNAM text, CITYID text, CITYNAM text, COUNID text, COUNNAM text)')
db.executemany('insert into area values (?, ?, ?, ?, ?, ?)', rows)
db.commit()
db.execute('vacuum')
db.close()
print(f'{OUT}: {len(rows)} counties')
